package e.l.f.o.f.binding

import app.db.DaoRegistry

class FetchExploreTestTypeJob(private val viewModel: ExploreViewModel) {

    fun invokeSuspend(){
        val testTypeLiveData = viewModel.testTypeLiveData
        // Loads every subject row. The cast throws if loadAll returns a non-mutable list.
        testTypeLiveData.j(DaoRegistry.subjectDao.loadAll() as MutableList<*>)
    }
}
