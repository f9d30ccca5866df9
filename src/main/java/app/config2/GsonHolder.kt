package app.config2

import com.google.gson.Gson
import com.json.builder.GsonBuilderWrapper
import app.config.AppConfig

class GsonHolder : AppConfig.GsonProvider {
    /**
     * Built on the first getGson call and reused; Kotlin lazy synchronizes initialization by
     * default.
     */
    private val gson by lazy { GsonBuilderWrapper().build() }
    override fun getGson(): Gson {
        return gson
    }
}
