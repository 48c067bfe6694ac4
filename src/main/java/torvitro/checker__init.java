/*
 * Sets up the torvitro.checker namespace during class initialization. __init0 first fills the
 * static const fields with vars, symbols, keywords and a metadata map. load then switches into the
 * namespace and binds check-url. __init0 must run before load, because load reads those fields and
 * would hit nulls otherwise. The namespace and loader bindings pushed around load are popped in
 * the finally block, whether load returns or throws.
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
 * Loading this class defines the torvitro.checker namespace and binds check-url. The static block
 * runs once per class loader.
 */
public class checker__init {
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public Keyword const__4;
static public Keyword const__5;
static public Object const__6;
static public Keyword const__7;
static public Object const__8;
static public Keyword const__9;
static public Object const__10;
static public AFn const__11;
static {
	try{
		__init0();
	// Pushes thread bindings for the current namespace and this class's loader, so the in-ns call
	// inside load changes only this thread's namespace, and the finally block restores the
	// previous one.
	clojure.lang.Compiler.pushNSandLoader(Class.forName("torvitro.checker__init").getClassLoader());
	try{
		load();
	}
	finally {Var.popThreadBindings();}}
	catch(Throwable t){throw rethrow(t);}
}

public static void load(){ {

((IFn) const__0.getRawRoot()).invoke(const__1);
	new checker$loading__4910__auto__().invoke();
	// const__1 is torvitro.checker and const__2 is clojure.core, so this comparison is true and
	// the transaction step runs each time this class initializes.
	if(!((Symbol)const__1).equals(const__2))
		   LockingTransaction.runInTransaction(new checker$fn__3211());

Var _v = const__3;
	_v.setMeta( ((IPersistentMap) const__11) );
	_v.bindRoot(new checker$check_url());

}
}
/**
 * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws clause at
 * the call site. The RuntimeException return type lets the static block write throw rethrow(t).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	throws T {
	throw (T)t;
	}

public static void __init0() {
	// in-ns is held as a Var rather than its value, so load calls whatever root in-ns has at that
	// moment.
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)(Object)(Symbol.intern(null, "torvitro.checker")));
	const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
	const__3 = ((Var)(RT.var("torvitro.checker", "check-url")));
	const__4 = ((Keyword)(RT.keyword(null, "file")));
	const__5 = ((Keyword)(RT.keyword(null, "column")));
	const__6 = 1;
	const__7 = ((Keyword)(RT.keyword(null, "line")));
	const__8 = 6;
	const__9 = ((Keyword)(RT.keyword(null, "arglists")));
	const__10 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "block-list")), (Symbol.intern(null, "url"))}))})));
	const__11 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "block-list")), (Symbol.intern(null, "url"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	6,
	(RT.keyword(null, "file")),
	("torvitro/checker.clj")})));
}
}
