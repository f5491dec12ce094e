package app.stories;

/**
 * Clears all stored stories through storyApi; it does nothing else.
 */
public final class CampaignResetJob extends K9.j_2 implements S9.e_2 {
    public final StoryRepository repository;

    public CampaignResetJob(StoryRepository repository, I9.f_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, final Object object) {
        // Each run gets a new job bound to the same repository.
        return new CampaignResetJob(repository, completion);
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        return ((CampaignResetJob) this.g((I9.f_2) o2, (ga.y_2) o1)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        this.repository.storyApi.clear();
        return kotlin.Unit.INSTANCE;
    }
}
