/*
 * Initializes torvitro.core. After the namespace switch, load configures logging through
 * taoensso.timbre, creates the workers and worker_count vars, and binds start and -main. The steps
 * run strictly in order, so logging is configured before any var in this namespace is bound.
 * workers holds its atom before core$fn__36 is invoked, and worker_count is set only after that
 * call. The two methods share state only through the static const fields, which __init0 must fill
 * first.
 */
package torvitro;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines torvitro.core: logging config, the workers and worker_count vars,
 * start and -main.
 */
public class core__init {
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public Keyword const__4;
static public Keyword const__5;
static public Keyword const__6;
static public AFn const__7;
static public Keyword const__8;
static public Keyword const__9;
static public AFn const__10;
static public Var const__11;
static public Keyword const__12;
static public Keyword const__13;
static public Object const__14;
static public Keyword const__15;
static public Object const__16;
static public AFn const__17;
static public Var const__18;
static public Var const__19;
static public Object const__20;
static public AFn const__21;
static public Object const__22;
static public Var const__23;
static public Object const__24;
static public Keyword const__25;
static public Object const__26;
static public AFn const__27;
static public Var const__28;
static public Object const__29;
static public Object const__30;
static public AFn const__31;
static {
	try{
		__init0();
	// The loader comes from Class.forName on this class's own name, so it is the loader that
	// loaded core__init.
	clojure.lang.Compiler.pushNSandLoader(Class.forName("torvitro.core__init").getClassLoader());
	try{
		load();
	}
	finally {Var.popThreadBindings();}}
	catch(Throwable t){throw rethrow(t);}
}

public static void load(){ {

((IFn) const__0.getRawRoot()).invoke(const__1);
	new core$loading__4910__auto__().invoke();
	// The namespace symbol torvitro.core differs from clojure.core, so this transaction always
	// runs before the logging setup that follows.
	if(!((Symbol)const__1).equals(const__2))
		   LockingTransaction.runInTransaction(new core$fn__34());

((IFn) const__3.getRawRoot()).invoke(const__7, true);
((IFn) const__3.getRawRoot()).invoke(const__10, ("log.log"));
Var _v = const__11;
	_v.setMeta( ((IPersistentMap) const__17) );
	// workers' root is the value clojure.core/atom returns for an empty vector. It is a single
	// mutable reference created at initialization and starting at [], shared by every reader of
	// the var. Its metadata has no arglists because it is not a function.
	_v.bindRoot(((IFn) const__18.getRawRoot()).invoke((PersistentVector.EMPTY)));
	// core$fn__36 runs after workers is bound and before worker_count is bound.
	new core$fn__36().invoke();
_v = const__19;
	_v.setMeta( ((IPersistentMap) const__21) );
	_v.bindRoot(const__22);

_v = const__23;
	_v.setMeta( ((IPersistentMap) const__27) );
	_v.bindRoot(new core$start());

_v = const__28;
	_v.setMeta( ((IPersistentMap) const__31) );
	_v.bindRoot(new core$_main());

}
}
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	throws T {
	throw (T)t;
	}

public static void __init0() {
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)(Object)(Symbol.intern(null, "torvitro.core")));
	const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
	// set-config! is looked up as a Var, and load calls its raw root twice, each time with a key
	// path and a value. [:appenders :spit :enabled?] is set to true, then [:shared-appender-config
	// :spit-filename] is set to "log.log". The second call runs after the first.
	const__3 = ((Var)(RT.var("taoensso.timbre", "set-config!")));
	const__4 = ((Keyword)(RT.keyword(null, "appenders")));
	const__5 = ((Keyword)(RT.keyword(null, "spit")));
	const__6 = ((Keyword)(RT.keyword(null, "enabled?")));
	// These vectors are the key paths handed to set-config!. The single keywords in const__4 to
	// const__6 and const__8 to const__9 name the same path segments.
	const__7 = ((AFn)(Object)(RT.vector(new Object[]{(RT.keyword(null, "appenders")), (RT.keyword(null, "spit")), (RT.keyword(null, "enabled?"))})));
	const__8 = ((Keyword)(RT.keyword(null, "shared-appender-config")));
	const__9 = ((Keyword)(RT.keyword(null, "spit-filename")));
	const__10 = ((AFn)(Object)(RT.vector(new Object[]{(RT.keyword(null, "shared-appender-config")), (RT.keyword(null, "spit-filename"))})));
	const__11 = ((Var)(RT.var("torvitro.core", "workers")));
	const__12 = ((Keyword)(RT.keyword(null, "file")));
	const__13 = ((Keyword)(RT.keyword(null, "column")));
	const__14 = 1;
	const__15 = ((Keyword)(RT.keyword(null, "line")));
	const__16 = 14;
	const__17 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	14,
	(RT.keyword(null, "file")),
	("torvitro/core.clj")})));
	const__18 = ((Var)(RT.var("clojure.core", "atom")));
	const__19 = ((Var)(RT.var("torvitro.core", "worker_count")));
	const__20 = 16;
	const__21 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	16,
	(RT.keyword(null, "file")),
	("torvitro/core.clj")})));
	// The L suffix makes this a java.lang.Long, the integer type Clojure uses for whole-number
	// values.
	const__22 = 3L;
	const__23 = ((Var)(RT.var("torvitro.core", "start")));
	const__24 = 18;
	const__25 = ((Keyword)(RT.keyword(null, "arglists")));
	const__26 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))})));
	const__27 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	18,
	(RT.keyword(null, "file")),
	("torvitro/core.clj")})));
	const__28 = ((Var)(RT.var("torvitro.core", "-main")));
	const__29 = 25;
	const__30 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))})));
	const__31 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	25,
	(RT.keyword(null, "file")),
	("torvitro/core.clj")})));
}
}
