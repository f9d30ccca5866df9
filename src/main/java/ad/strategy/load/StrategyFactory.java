package ad.strategy.load;

import app.ads.core.ad.loader.ManagerHolder;
import ad.config.AdStrategyManager;
import app.model.Transformer;

public final class StrategyFactory implements Transformer {
    public static final StrategyFactory INSTANCE = new StrategyFactory();

    /**
     * Always returns a new entry for the name. The entry joins its type's group only when a
     * manager is current, and stays unregistered otherwise.
     */
    @Override
    public final Object apply(Object o) {
        String str = (String) o;
        StrategyRegistry strategyRegistry = StrategyRegistry.instance;
        StrategyRegistry.StrategyEntry strategyEntry = new StrategyRegistry.StrategyEntry(str);
        AdStrategyManager adStrategyManager = ManagerHolder.instance.current();
        // register the new entry in the group of its type when a manager is present
        if (adStrategyManager != null) {
            String typeName = adStrategyManager.getTypeName(str);
            StrategyRegistry.StrategyGroup strategyGroup = StrategyRegistry.instance.groupOf(typeName);
            strategyGroup.entries.add(strategyEntry);
        }
        return strategyEntry;
    }
}
