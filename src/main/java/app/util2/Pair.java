/*
 * Generic immutable pair with value-based equality and hashing over both members, null-safe.
 */
package app.util2;

/**
 * java的元组
 *
 *
 * @param <A> 第一个参数
 * @param <B> 第二个参数
 */
public final class Pair<A, B> {

    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match is required, so a subclass instance never equals a Pair.
        if (getClass() != obj.getClass()) {
            return false;
        }
        @SuppressWarnings("rawtypes")
        Pair other = (Pair) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            return other.second == null;
        } else return second.equals(other.second);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null members hash to 0; for first null and second hashing to 5, the result is 31 * (31 *
        // 1 + 0) + 5 = 966.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

}
