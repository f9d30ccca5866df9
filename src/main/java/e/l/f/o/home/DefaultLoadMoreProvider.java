/*
 * A single shared instance with no members of its own, exposed as INSTANCE.
 */
package e.l.f.o.home;

public final class DefaultLoadMoreProvider implements e.a.a.a.a.k.a {
  public static final DefaultLoadMoreProvider INSTANCE = new DefaultLoadMoreProvider();
}
