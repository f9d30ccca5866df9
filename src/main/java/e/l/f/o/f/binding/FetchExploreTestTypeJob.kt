/*
 * Suspending function object that posts the subject DAO's loadAll result to testTypeLiveData; it
 * switches no dispatcher, so the query runs on the caller's thread.
 */
package e.l.f.o.f.binding

import app.db.DaoRegistry
import kotlinx.coroutines.CoroutineScope

class FetchExploreTestTypeJob(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    fun invokeSuspend(){
        val testTypeLiveData = viewModel.testTypeLiveData
        testTypeLiveData.postValue(DaoRegistry.subjectDao.value.loadAll() as MutableList<*>)
    }
}
