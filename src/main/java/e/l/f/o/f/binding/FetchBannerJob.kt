/*
 * Suspending function object that runs FetchBannerBody on Dispatchers.IO; invoke ignores the
 * passed scope and resumes only after the fetch finishes.
 */
package e.l.f.o.f.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBannerJob(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend(){
        withContext(Dispatchers.IO){
            FetchBannerBody(viewModel).invokeSuspend()
        }

    }
}
