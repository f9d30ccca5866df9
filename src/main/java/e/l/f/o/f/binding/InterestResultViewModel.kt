/*
 * Holds the result screen's answer record and the cover drawable id posted by FetchImageIdJob,
 * which is null when no cover matches.
 */
package e.l.f.o.f.binding

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.db.entity.AnswerEntity

class InterestResultViewModel : BaseViewModel() {

    //我的测试详情
    val resultLiveData = MutableLiveData<AnswerEntity>()

    //测试类型对应图片
    val imageIdLiveData = MutableLiveData<Int>()

}
