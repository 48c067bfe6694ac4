/*
 * Initializes torvitro.rabbit-utils. __init0 interns five vars and builds one metadata map for
 * each. load then enters the namespace and binds, in order, consume-one, qname,
 * rpc-message-handler, start-worker and check-url. Four of the roots are function objects, and
 * qname's root is a plain string. Every binding follows the metadata-then-root sequence. The
 * namespace and loader bindings pushed before load are popped in the finally block whether load
 * succeeds or throws.
 */
package torvitro;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines torvitro.rabbit-utils: consume-one, qname, rpc-message-handler,
 * start-worker and check-url.
 */
public class rabbit_utils__init {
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
static public AFn const__14;
static public Var const__15;
static public Object const__16;
static public Object const__17;
static public AFn const__18;
static public Var const__19;
static public Object const__20;
static public Object const__21;
static public AFn const__22;
static public Var const__23;
static public Object const__24;
static public Object const__25;
static public AFn const__26;
static {
	try{
		__init0();
	// __init0 has already run at this point, so every const field load reads is set before the
	// bindings are pushed.
	clojure.lang.Compiler.pushNSandLoader(Class.forName("torvitro.rabbit_utils__init").getClassLoader());
	try{
		load();
	}
	finally {Var.popThreadBindings();}}
	catch(Throwable t){throw rethrow(t);}
}

public static void load(){ {

((IFn) const__0.getRawRoot()).invoke(const__1);
	new rabbit_utils$loading__4910__auto__().invoke();
	// torvitro.rabbit-utils never equals clojure.core, so the transaction step always runs.
	if(!((Symbol)const__1).equals(const__2))
		   LockingTransaction.runInTransaction(new rabbit_utils$fn__16());

Var _v = const__3;
	_v.setMeta( ((IPersistentMap) const__11) );
	_v.bindRoot(new rabbit_utils$consume_one());

_v = const__12;
	_v.setMeta( ((IPersistentMap) const__14) );
	// qname's root is the string rpc_queue itself, with no function wrapper. For the same reason
	// its metadata map has no :arglists key.
	_v.bindRoot(("rpc_queue"));

_v = const__15;
	_v.setMeta( ((IPersistentMap) const__18) );
	// rpc-message-handler is bound to a function whose recorded arglist is [ch meta payload], with
	// payload type-hinted as bytes.
	_v.bindRoot(new rabbit_utils$rpc_message_handler());

_v = const__19;
	_v.setMeta( ((IPersistentMap) const__22) );
	_v.bindRoot(new rabbit_utils$start_worker());

_v = const__23;
	_v.setMeta( ((IPersistentMap) const__26) );
	// This check-url takes a single data argument. It is a separate var from
	// torvitro.checker/check-url, which takes block-list and url. Different namespaces keep the two
	// apart.
	_v.bindRoot(new rabbit_utils$check_url());

}
}
/**
 * The generic cast lets the static block rethrow any Throwable, checked or unchecked, as itself
 * without declaring it.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	throws T {
	throw (T)t;
	}

public static void __init0() {
	// in-ns is kept as a Var; load casts its raw root to IFn and invokes it with the namespace
	// symbol in const__1.
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)(Object)(Symbol.intern(null, "torvitro.rabbit-utils")));
	const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
	const__3 = ((Var)(RT.var("torvitro.rabbit-utils", "consume-one")));
	const__4 = ((Keyword)(RT.keyword(null, "file")));
	const__5 = ((Keyword)(RT.keyword(null, "column")));
	const__6 = 1;
	const__7 = ((Keyword)(RT.keyword(null, "line")));
	const__8 = 13;
	const__9 = ((Keyword)(RT.keyword(null, "arglists")));
	const__10 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "ch")), (Symbol.intern(null, "queue")), (Symbol.intern(null, "timeout"))}))})));
	const__11 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "ch")), (Symbol.intern(null, "queue")), (Symbol.intern(null, "timeout"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	13,
	(RT.keyword(null, "file")),
	("torvitro/rabbit_utils.clj")})));
	const__12 = ((Var)(RT.var("torvitro.rabbit-utils", "qname")));
	const__13 = 29;
	const__14 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	29,
	(RT.keyword(null, "file")),
	("torvitro/rabbit_utils.clj")})));
	const__15 = ((Var)(RT.var("torvitro.rabbit-utils", "rpc-message-handler")));
	const__16 = 31;
	// The payload symbol carries {:tag bytes} metadata, which is how Clojure represents a ^bytes
	// type hint. The :arglists stored on rpc-message-handler therefore keeps the byte-array hint.
	const__17 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "ch")), (Symbol.intern(null, "meta")), (((IObj)(Symbol.intern(null, "payload"))).withMeta(((IPersistentMap) ((RT.map(new Object[]{(RT.keyword(null, "tag")), (Symbol.intern(null, "bytes"))}))))))}))})));
	const__18 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "ch")), (Symbol.intern(null, "meta")), (((IObj)(Symbol.intern(null, "payload"))).withMeta(((IPersistentMap) ((RT.map(new Object[]{(RT.keyword(null, "tag")), (Symbol.intern(null, "bytes"))}))))))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	31,
	(RT.keyword(null, "file")),
	("torvitro/rabbit_utils.clj")})));
	const__19 = ((Var)(RT.var("torvitro.rabbit-utils", "start-worker")));
	const__20 = 37;
	const__21 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))})));
	const__22 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	37,
	(RT.keyword(null, "file")),
	("torvitro/rabbit_utils.clj")})));
	const__23 = ((Var)(RT.var("torvitro.rabbit-utils", "check-url")));
	const__24 = 54;
	const__25 = (PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "data"))}))})));
	const__26 = ((AFn)(RT.map(new Object[]{(RT.keyword(null, "arglists")),
	(PersistentList.create(Arrays.asList(new Object[]{(RT.vector(new Object[]{(Symbol.intern(null, "data"))}))}))),
	(RT.keyword(null, "column")),
	1,
	(RT.keyword(null, "line")),
	54,
	(RT.keyword(null, "file")),
	("torvitro/rabbit_utils.clj")})));
}
}
