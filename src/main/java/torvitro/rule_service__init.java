/*
 * Sets up the torvitro.rule-service namespace. __init0 fills the const__ fields, and the static
 * block then runs load between a push and a pop of thread bindings. load enters the namespace and
 * runs its setup functions. It then roots easy-block-list in a new atom holding nil and start in a
 * function object that takes no arguments.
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
 * Loads the torvitro.rule-service namespace. Unlike the other loaders, one root here comes from a
 * call made while loading.
 */
public class rule_service__init {
	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		((IFn) (new rule_service$loading__4910__auto__())).invoke();
		{
			// torvitro.rule-service never equals clojure.core, so this always runs.
			if ((!((Symbol) (Object) const__1).equals(const__2))) {
				LockingTransaction.runInTransaction(new rule_service$fn__2041());
			}
		}
		{
			// const__9 gives line 4 of torvitro/rule_service.clj.
			Var self = const__3;
			self.setMeta((IPersistentMap) const__9);
			// getRawRoot reads clojure.core/atom's root and skips any thread binding. Calling it
			// with null yields a fresh atom whose state starts as nil, and that atom becomes the
			// var's root.
			self.bindRoot(((IFn) const__10.getRawRoot()).invoke(null));
		}
		{
			Var self = const__11;
			self.setMeta((IPersistentMap) const__15);
			self.bindRoot(new rule_service$start());
		}
	}
	static {
		// Same order as in the other loaders: fields first, then load between the push and the
		// pop.
		try {
			__init0();
			clojure.lang.Compiler.pushNSandLoader((Class.forName("torvitro.rule_service__init").getClassLoader()));
			try {
				load();
			} finally {
				// Runs even when load throws, so the bindings pushed above never stay on the
				// thread.
				Var.popThreadBindings();
			}
		} catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	public static void __init0() {
		const__0 = ((Var) RT.var("clojure.core", "in-ns"));
		const__1 = ((AFn) Symbol.intern(null, "torvitro.rule-service"));
		const__2 = ((AFn) Symbol.intern(null, "clojure.core"));
		const__3 = ((Var) RT.var("torvitro.rule-service", "easy-block-list"));
		const__4 = ((Keyword) RT.keyword(null, "file"));
		const__5 = ((Keyword) RT.keyword(null, "column"));
		const__6 = 1;
		const__7 = ((Keyword) RT.keyword(null, "line"));
		const__8 = 4;
		const__9 = ((AFn) RT.map(const__5, const__6, const__7, const__8, const__4, "torvitro/rule_service.clj"));
		// Holding the Var, not its value, lets load read whatever root atom has at the moment load
		// runs.
		const__10 = ((Var) RT.var("clojure.core", "atom"));
		const__11 = ((Var) RT.var("torvitro.rule-service", "start"));
		const__12 = 6;
		const__13 = ((Keyword) RT.keyword(null, "arglists"));
		const__14 = PersistentList.create(Arrays.asList(RT.vector(new Object[] {  })));
		// The empty vector in :arglists records that start takes no arguments.
		const__15 = ((AFn) RT.map(const__13, PersistentList.create(Arrays.asList(RT.vector(new Object[] {  }))), const__5, const__6, const__7, const__12, const__4, "torvitro/rule_service.clj"));
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable t) throws T {
		// The unchecked cast is erased, so t is rethrown unchanged.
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
	public static AFn const__9;
	public static Var const__10;
	public static Var const__11;
	public static Object const__12;
	public static Keyword const__13;
	public static Object const__14;
	public static AFn const__15;
}
