/*
 * Coroutine body that clears the repository's storage helper through StorageHelperKt.clear and
 * returns Unit. create makes a fresh job sharing the same repository for each new continuation.
 */
package app.stories;

public final class CampaignResetJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StoryRepository repository;

    public CampaignResetJob(StoryRepository repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, final Object object) {
        return new CampaignResetJob(repository, completion);
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        // Casts the job returned for this continuation and scope, then runs its body with Unit as
        // the resumed result.
        return ((CampaignResetJob) this.g((kotlin.coroutines.Continuation) o2, (kotlinx.coroutines.CoroutineScope) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result holds a failure, so storage is never cleared after a
        // failed resume.
        kotlin.ResultKt.throwOnFailure(result);
        app.inapp.filter.StorageHelperKt.clear(this.repository.getStorageHelper());
        return kotlin.Unit.INSTANCE;
    }
}
