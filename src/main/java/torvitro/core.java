/*
 * Routes the JVM entry point and the Object methods equals, toString, hashCode and clone to
 * functions in the torvitro.core Clojure namespace. The static initializer loads that namespace so
 * its definitions can bind the vars. Each method reads its var on every call and falls back to the
 * inherited behaviour when it is unbound, except main, which throws.
 */
package torvitro;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core{
	private static final Var mainVar = Var.internPrivate("torvitro.core", "-main");
	public static void main(String[] args){
		Var var = mainVar;
		// Looking the var up per call means a later redefinition of -main takes effect
		// immediately.
		Object fn = var.isBound() ? var.get() : null;
		if(fn != null)
			((IFn)fn).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("torvitro.core/-main not defined");
	}

	private static final Var equalsVar = Var.internPrivate("torvitro.core", "-equals");
	public boolean equals(Object other){
		Var var = equalsVar;
		Object fn = var.isBound() ? var.get() : null;
		// The function's result is cast to boolean, so it must return a Boolean.
		return fn != null ? (boolean)((IFn)fn).invoke(this, other) : super.equals(other);
	}

	private static final Var toStringVar = Var.internPrivate("torvitro.core", "-toString");
	public String toString(){
		Var var = toStringVar;
		Object fn = var.isBound() ? var.get() : null;
		return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
	}

	private static final Var hashCodeVar = Var.internPrivate("torvitro.core", "-hashCode");
	public int hashCode(){
		Var var = hashCodeVar;
		Object fn = var.isBound() ? var.get() : null;
		// Any Number is accepted and narrowed by intValue, so a Long 4294967297 yields 1.
		return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
	}

	private static final Var cloneVar = Var.internPrivate("torvitro.core", "-clone");
	public Object clone(){
		try{
			Var var = cloneVar;
			Object fn = var.isBound() ? var.get() : null;
			return fn != null ? ((IFn)fn).invoke(this) : super.clone();
		}catch(Throwable t){
			// The throw keyword satisfies the compiler; sneakyThrow itself rethrows checked
			// exceptions unwrapped.
			throw sneakyThrow(t);
		}
	}

	static{
		// Runs after the var fields above are initialized, because static initializers execute in
		// textual order.
		RT.var("clojure.core", "load").invoke("/torvitro/core");
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
		throw (T)thrown;
	}
}
