/*
 * Initializes torvitro.re-utils by filling the const fields, then entering the namespace and
 * binding two vars inside pushed namespace and loader bindings. regex-char-esc-smap is bound
 * first, to a value computed once by invoking re_utils$fn__1949. escape is bound afterwards, to a
 * function object. Only the const fields set in __init0 pass data to load.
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
 * Loading this class defines torvitro.re-utils with regex-char-esc-smap and escape.
 */
public class re_utils__init {
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public Keyword const__4;
static public Keyword const__5;
static public Object const__6;
static public Keyword const__7;
static public Object const__8;
static public AFn const__9;
static public Var const__10;
static public Object const__11;
static public Keyword const__12;
static public Object const__13;
static public AFn const__14;
static {
	try{
		__init0();
	clojure.lang.Compiler.pushNSandLoader(Class.forName("torvitro.re_utils__init").getClassLoader());
	try{
		load();
	}
	finally {Var.popThreadBindings();}}
	catch(Throwable t){throw rethrow(t);}
}

public static void load(){ {

((IFn) const__0.getRawRoot()).invoke(const__1);
	new re_utils$loading__4910__auto__().invoke();
	// torvitro.re-utils is never clojure.core, so the transaction runs every time.
	if(!((Symbol)const__1).equals(const__2))
		   LockingTransaction.runInTransaction(new re_utils$fn__1946());

Var _v = const__3;
	_v.setMeta( ((IPersistentMap) const__9) );
	// The invoke happens during class initialization. An exception from it leaves load, passes the
	// finally that pops the bindings, and exits the static block through rethrow, leaving escape
	// unbound.
	_v.bindRoot(new re_utils$fn__1949().invoke());

_v = const__10;
	_v.setMeta( ((IPersistentMap) const__14) );
	_v.bindRoot(new re_utils$escape());

}
}
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	throws T {
	throw (T)t;
	}

/**
 * The metadata map for regex-char-esc-smap (const__9) has no :arglists entry, matching a var whose
 * root is a computed value rather than a function.
 */
public static void __init0() {
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)(Object)(Symbol.intern(null, "torvitro.re-utils")));
	const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
	const__3 = ((Var)(RT.var("torvitro.re-utils", "regex-char-esc-smap")));
	const__4 = ((Keyword)(RT.keyword(null, "file")));
	const__5 = ((Keyword)(RT.keyword(null, "column")));
	const__6 = 1;
	const__7 = ((Keyword)(RT.keyword(null, "line")));
	const__8 = 3;
	const__9 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	3,
	(RT.keyword(null, "file")),
	("torvitro/re_utils.clj")})));
	const__10 = ((Var)(RT.var("torvitro.re-utils", "escape")));
	const__11 = 8;
	const__12 = ((Keyword)(RT.keyword(null, "arglists")));
	const__13 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "string"))}))})));
	const__14 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "string"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	8,
	(RT.keyword(null, "file")),
	("torvitro/re_utils.clj")})));
}
}
