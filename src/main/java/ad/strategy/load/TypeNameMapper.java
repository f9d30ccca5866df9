/*
 * Maps a type name string to a new, empty StrategyRegistry group for that name, with nothing
 * registered.
 */
package ad.strategy.load;

import app.model.Transformer;

public final class TypeNameMapper implements Transformer {
    public static final TypeNameMapper INSTANCE = new TypeNameMapper();

    @Override
    public final Object apply(Object o) {
        String str = (String) o;
        StrategyRegistry strategyRegistry = StrategyRegistry.INSTANCE;
        return new StrategyRegistry.StrategyGroup(str);
    }
}
