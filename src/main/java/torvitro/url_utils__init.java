/*
 * Sets up the torvitro.url-utils namespace. The static block fills the const__ fields through
 * __init0 and then runs load. load enters the namespace, runs two setup functions and roots
 * get-domain in a function object.
 */
package torvitro;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the torvitro.url-utils namespace and binds its one var, get-domain.
 */
public class url_utils__init {
	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		((IFn) (new url_utils$loading__4910__auto__())).invoke();
		{
			// Always true, since torvitro.url-utils and clojure.core are different symbols.
			if ((!((Symbol) (Object) const__1).equals(const__2))) {
				// Runs the setup function inside an STM transaction, so any ref updates it makes
				// commit together.
				LockingTransaction.runInTransaction(new url_utils$fn__1955());
			}
		}
		{
			Var self = const__3;
			// Metadata goes on before the root, the same order used for the torvitro.rule vars.
			self.setMeta((IPersistentMap) const__11);
			// get-domain takes one argument, url, and its metadata gives line 3 of
			// torvitro/url_utils.clj.
			self.bindRoot(new url_utils$get_domain());
		}
	}
	static {
		try {
			// Must come before load, which reads every const__ field this fills.
			__init0();
			clojure.lang.Compiler.pushNSandLoader((Class.forName("torvitro.url_utils__init").getClassLoader()));
			try {
				load();
			} finally {
				// Popping in finally keeps the thread's binding stack balanced if load throws.
				Var.popThreadBindings();
			}
		} catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	public static void __init0() {
		const__0 = ((Var) RT.var("clojure.core", "in-ns"));
		const__1 = ((AFn) Symbol.intern(null, "torvitro.url-utils"));
		const__2 = ((AFn) Symbol.intern(null, "clojure.core"));
		// RT.var finds or creates the var, so the object bound in load is the same one other
		// namespaces resolve.
		const__3 = ((Var) RT.var("torvitro.url-utils", "get-domain"));
		const__4 = ((Keyword) RT.keyword(null, "file"));
		const__5 = ((Keyword) RT.keyword(null, "column"));
		const__6 = 1;
		const__7 = ((Keyword) RT.keyword(null, "line"));
		const__8 = 3;
		const__9 = ((Keyword) RT.keyword(null, "arglists"));
		// A single vector holding url, so :arglists records one form with one argument.
		const__10 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") })));
		const__11 = ((AFn) RT.map(const__9, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") }))), const__5, const__6, const__7, const__8, const__4, "torvitro/url_utils.clj"));
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable t) throws T {
		// The erased cast never fails, so t leaves unchanged.
		throw (T) t;
	}
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static Keyword const__9;
	public static Object const__10;
	public static AFn const__11;
}
