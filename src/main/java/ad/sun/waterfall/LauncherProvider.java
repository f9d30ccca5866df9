/*
 * Supplies the wait flow of the launcher's wait mark, read afresh on each get call rather than
 * captured at construction.
 */
package ad.sun.waterfall;

public final class LauncherProvider implements javax.inject.Provider<Object> {

	public final SunWaterfallStrategy.WaterfallLauncher launcher;

	public LauncherProvider(SunWaterfallStrategy.WaterfallLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final Object get() {
		return launcher.getWaitMark().getWaitFlow();
	}
}
