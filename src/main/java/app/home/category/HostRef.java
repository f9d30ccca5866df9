package app.home.category;

public final class HostRef {
    /**
     * Only holds the owning VideoDetailFragment. The class has no behaviour.
     */
    public final VideoDetailFragment owner;

    public HostRef(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }
}
