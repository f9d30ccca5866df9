/*
 * Turns a strategy name into a new StrategyRegistry entry and, when AdLoader has a current config,
 * adds that entry to the registry group found for the name's strategy type. The entry is returned
 * in both cases, so callers get the same kind of result whether or not it was registered.
 */
package ad.strategy.load;

import app.ad.loader.AdLoader;
import ad.config.AdStrategyManager;
import app.model.Transformer;

public final class StrategyFactory implements Transformer {
    public static final StrategyFactory INSTANCE = new StrategyFactory();

    @Override
    public final Object apply(Object o) {
        // The input must be a String; any other type fails the cast with ClassCastException.
        String str = (String) o;
        StrategyRegistry strategyRegistry = StrategyRegistry.INSTANCE;
        StrategyRegistry.StrategyEntry strategyEntry = new StrategyRegistry.StrategyEntry(str);
        AdStrategyManager adStrategyManager = AdLoader.INSTANCE.currentConfig();
        // register the new entry in the group of its type when a manager is present
        if (adStrategyManager != null) {
            String typeName = adStrategyManager.getStrategyType(str);
            StrategyRegistry.StrategyGroup strategyGroup = StrategyRegistry.INSTANCE.findStrategyGroup(typeName);
            // This adds to the group's own entry list, so a name mapped twice yields two entries
            // in the same group.
            strategyGroup.getEntries().add(strategyEntry);
        }
        return strategyEntry;
    }
}
