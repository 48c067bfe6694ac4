/*
 * Builds torvitro.collector in a fixed sequence: fill the const fields, push namespace and loader
 * bindings, run load, pop the bindings. load enters the namespace, then gives each of its three
 * vars its metadata map followed by a function object as root value. Only the static const fields
 * carry state from __init0 to load. Any Throwable raised on the way leaves the static block
 * through rethrow without being wrapped by this code.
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
 * Loading this class defines the torvitro.collector namespace and binds clean-out, get-netlog-raw
 * and get-net-log.
 */
public class collector__init {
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
static public Var const__12;
static public Object const__13;
static public Object const__14;
static public AFn const__15;
static public Var const__16;
static public Object const__17;
static public Object const__18;
static public AFn const__19;
static {
	try{
		__init0();
	clojure.lang.Compiler.pushNSandLoader(Class.forName("torvitro.collector__init").getClassLoader());
	try{
		load();
	}
	finally {Var.popThreadBindings();}}
	catch(Throwable t){throw rethrow(t);}
}

public static void load(){ {

((IFn) const__0.getRawRoot()).invoke(const__1);
	new collector$loading__4910__auto__().invoke();
	// The namespace symbol torvitro.collector never equals clojure.core, so the transaction step
	// always runs here.
	if(!((Symbol)const__1).equals(const__2))
		   LockingTransaction.runInTransaction(new collector$fn__3200());

// One local _v is reused for all three vars, and each follows the same order: setMeta with its
// prepared map, then bindRoot.
Var _v = const__3;
	_v.setMeta( ((IPersistentMap) const__11) );
	_v.bindRoot(new collector$clean_out());

_v = const__12;
	_v.setMeta( ((IPersistentMap) const__15) );
	// get-netlog-raw and get-net-log both take [blocklist url]; their metadata maps differ only in
	// line, 12 versus 25.
	_v.bindRoot(new collector$get_netlog_raw());

_v = const__16;
	_v.setMeta( ((IPersistentMap) const__19) );
	_v.bindRoot(new collector$get_net_log());

}
}
/**
 * A non-Error Throwable that escapes the static initializer reaches the code that triggered class
 * loading wrapped in ExceptionInInitializerError by the JVM. An Error passes through as itself.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	throws T {
	throw (T)t;
	}

/**
 * RT.var finds or creates the named namespace and interns each var unbound. As a result the vars
 * exist before load binds them, and later lookups of the same name return the same Var object.
 */
public static void __init0() {
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)(Object)(Symbol.intern(null, "torvitro.collector")));
	const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
	const__3 = ((Var)(RT.var("torvitro.collector", "clean-out")));
	const__4 = ((Keyword)(RT.keyword(null, "file")));
	const__5 = ((Keyword)(RT.keyword(null, "column")));
	const__6 = 1;
	const__7 = ((Keyword)(RT.keyword(null, "line")));
	const__8 = 8;
	const__9 = ((Keyword)(RT.keyword(null, "arglists")));
	const__10 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "out"))}))})));
	const__11 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "out"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	8,
	(RT.keyword(null, "file")),
	("torvitro/collector.clj")})));
	// const__13 and const__14 repeat the line and arglist that also appear inside the map built
	// for const__15; setMeta uses only the map.
	const__12 = ((Var)(RT.var("torvitro.collector", "get-netlog-raw")));
	const__13 = 12;
	const__14 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "blocklist")), (Symbol.intern(null, "url"))}))})));
	const__15 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "blocklist")), (Symbol.intern(null, "url"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	12,
	(RT.keyword(null, "file")),
	("torvitro/collector.clj")})));
	const__16 = ((Var)(RT.var("torvitro.collector", "get-net-log")));
	const__17 = 25;
	const__18 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "blocklist")), (Symbol.intern(null, "url"))}))})));
	const__19 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "blocklist")), (Symbol.intern(null, "url"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	25,
	(RT.keyword(null, "file")),
	("torvitro/collector.clj")})));
}
}
