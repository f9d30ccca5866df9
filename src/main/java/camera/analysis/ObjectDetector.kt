package camera.analysis

import app.helper.AdInfoHelper

class ObjectDetector constructor(
    options: e.o.e.b.b.d? = null
) : BaseAnalyzer<List<e.o.e.b.b.a>>() {

    // Falls back to default detector options when none are given
    private val processor by lazy {
        AdInfoHelper.ensure(options ?: e.o.e.b.b.d(1, 2, 1, 1, false, 0.1F, null))
    }

}
