/*
 * Sets up the Clojure namespace torvitro.rule when this class is initialized. The static block
 * first fills the const__ fields with vars, symbols, keywords and metadata maps through __init0.
 * It then calls load with namespace and loader bindings pushed. load enters the namespace, runs
 * two setup functions, and gives seventeen vars their metadata and then their roots: one string
 * and sixteen function objects whose classes sit in this package. The fields are the only state
 * the two methods share, so load works only after __init0 has run.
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
 * Loads the Clojure namespace torvitro.rule and binds each of its vars in turn. The class's static
 * block runs this once per class loader, and every var gets its metadata map before its root
 * value.
 */
public class rule__init {
	/**
	 * Calls clojure.core/in-ns through its root value with the namespace symbol, so *ns* names
	 * torvitro.rule while the functions below run. Because the static block pushed a binding of
	 * *ns* first, in-ns changes only that thread binding.
	 */
	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		((IFn) (new rule$loading__4910__auto__())).invoke();
		{
			// The two symbols differ, so this test is true and the transaction below runs on every
			// load.
			if ((!((Symbol) (Object) const__1).equals(const__2))) {
				// runInTransaction runs the function inside a Clojure STM transaction, retrying it
				// on conflict, so any ref changes it makes commit together or not at all.
				LockingTransaction.runInTransaction(new rule$fn__1958());
			}
		}
		{
			// Metadata carries :column 1, :line 8 and :file, so tools report this var at
			// torvitro/rule.clj line 8.
			Var self = const__3;
			// Metadata is set before the root, and every block below keeps that order.
			self.setMeta((IPersistentMap) const__9);
			// The root is a plain string, not a function, so this var is read as a value rather
			// than called.
			self.bindRoot("https://easylist-downloads.adblockplus.org/easylist.txt");
		}
		{
			Var self = const__10;
			self.setMeta((IPersistentMap) const__14);
			// bindRoot changes the root of the same Var object that RT.var interned, so code that
			// already refers to get-block-list-raw sees the new function without looking it up
			// again.
			self.bindRoot(new rule$get_block_list_raw());
		}
		{
			Var self = const__15;
			self.setMeta((IPersistentMap) const__18);
			self.bindRoot(new rule$domain_to_reg());
		}
		{
			Var self = const__19;
			self.setMeta((IPersistentMap) const__23);
			// const__23 holds :private true, so this var and the three bound after it are not
			// public outside torvitro.rule.
			self.bindRoot(new rule$parse_domain());
		}
		{
			Var self = const__24;
			self.setMeta((IPersistentMap) const__27);
			self.bindRoot(new rule$check_domain());
		}
		{
			Var self = const__28;
			self.setMeta((IPersistentMap) const__31);
			self.bindRoot(new rule$split_options());
		}
		{
			Var self = const__32;
			self.setMeta((IPersistentMap) const__35);
			self.bindRoot(new rule$text_to_regexp());
		}
		{
			Var self = const__36;
			self.setMeta((IPersistentMap) const__39);
			// From here on the metadata maps carry no :private key, so parse-http-rule and every
			// var after it stay public.
			self.bindRoot(new rule$parse_http_rule());
		}
		{
			Var self = const__40;
			self.setMeta((IPersistentMap) const__43);
			self.bindRoot(new rule$insert_css_rule());
		}
		{
			Var self = const__44;
			self.setMeta((IPersistentMap) const__47);
			self.bindRoot(new rule$parse_css_domain());
		}
		{
			Var self = const__48;
			self.setMeta((IPersistentMap) const__51);
			self.bindRoot(new rule$parse_block_list());
		}
		{
			Var self = const__52;
			self.setMeta((IPersistentMap) const__55);
			self.bindRoot(new rule$filter_css_rule());
		}
		{
			Var self = const__56;
			self.setMeta((IPersistentMap) const__59);
			self.bindRoot(new rule$get_css_rules_for_domain());
		}
		{
			Var self = const__60;
			self.setMeta((IPersistentMap) const__63);
			self.bindRoot(new rule$get_block_list());
		}
		{
			Var self = const__64;
			self.setMeta((IPersistentMap) const__67);
			self.bindRoot(new rule$use_rule());
		}
		{
			Var self = const__68;
			self.setMeta((IPersistentMap) const__71);
			self.bindRoot(new rule$check_data());
		}
		{
			Var self = const__72;
			self.setMeta((IPersistentMap) const__75);
			self.bindRoot(new rule$check_datas());
		}
	}
	static {
		// Runs once, when the JVM initializes this class. __init0 must finish before load, because
		// load reads the fields it fills.
		try {
			__init0();
			// Pushes thread bindings for *ns*, the compiler's class loader and a few other
			// compiler settings. The loader is the one that loaded this class.
			clojure.lang.Compiler.pushNSandLoader((Class.forName("torvitro.rule__init").getClassLoader()));
			try {
				load();
			} finally {
				// Pops the pushed bindings even when load throws, so the thread's binding stack
				// stays balanced and *ns* goes back to its earlier value.
				Var.popThreadBindings();
			}
		} catch (java.lang.Throwable t) {
			// sneakyThrow never returns, and the throw keyword only lets Java see that the block
			// ends. The JVM then fails class initialization, wrapping t in
			// ExceptionInInitializerError unless t is an Error.
			throw sneakyThrow(t);
		}
	}
	/**
	 * Each RT.var call finds or creates the named namespace, then interns the var in it. Later
	 * calls with the same names return the same Var object, which is why binding a root on a field
	 * here changes the var everyone sees.
	 */
	public static void __init0() {
		const__0 = ((Var) RT.var("clojure.core", "in-ns"));
		// A symbol compares equal to any other symbol with the same namespace and name, which is
		// what the test in load relies on.
		const__1 = ((AFn) Symbol.intern(null, "torvitro.rule"));
		const__2 = ((AFn) Symbol.intern(null, "clojure.core"));
		const__3 = ((Var) RT.var("torvitro.rule", "easy-block-url"));
		// Keywords are interned, so these compare identical to :file, :column and :line written
		// anywhere else.
		const__4 = ((Keyword) RT.keyword(null, "file"));
		const__5 = ((Keyword) RT.keyword(null, "column"));
		// The field type is Object, so the 1 is stored as a boxed Integer and shared by every
		// metadata map below.
		const__6 = 1;
		const__7 = ((Keyword) RT.keyword(null, "line"));
		const__8 = 8;
		// RT.map takes alternating keys and values. Here that gives {:column 1, :line 8, :file
		// "torvitro/rule.clj"}.
		const__9 = ((AFn) RT.map(const__5, const__6, const__7, const__8, const__4, "torvitro/rule.clj"));
		const__10 = ((Var) RT.var("torvitro.rule", "get-block-list-raw"));
		const__11 = 10;
		const__12 = ((Keyword) RT.keyword(null, "arglists"));
		const__13 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") })));
		// Each entry of :arglists is one vector of parameter symbols, so ([url]) records a single
		// form taking one argument, url.
		const__14 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") }))), const__5, const__6, const__7, const__11, const__4, "torvitro/rule.clj"));
		const__15 = ((Var) RT.var("torvitro.rule", "domain-to-reg"));
		const__16 = 16;
		const__17 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain") })));
		const__18 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain") }))), const__5, const__6, const__7, const__16, const__4, "torvitro/rule.clj"));
		const__19 = ((Var) RT.var("torvitro.rule", "parse-domain"));
		const__20 = 19;
		const__21 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "opts") })));
		const__22 = ((Keyword) RT.keyword(null, "private"));
		// The pair const__22 and Boolean.TRUE adds :private true. The map's other keys match those
		// of the public vars.
		const__23 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "opts") }))), const__5, const__6, const__22, Boolean.TRUE, const__7, const__20, const__4, "torvitro/rule.clj"));
		const__24 = ((Var) RT.var("torvitro.rule", "check-domain"));
		const__25 = 32;
		const__26 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain"), Symbol.intern(null, "data") })));
		const__27 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain"), Symbol.intern(null, "data") }))), const__5, const__6, const__22, Boolean.TRUE, const__7, const__25, const__4, "torvitro/rule.clj"));
		const__28 = ((Var) RT.var("torvitro.rule", "split-options"));
		const__29 = 39;
		const__30 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "rule") })));
		const__31 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "rule") }))), const__5, const__6, const__22, Boolean.TRUE, const__7, const__29, const__4, "torvitro/rule.clj"));
		const__32 = ((Var) RT.var("torvitro.rule", "text-to-regexp"));
		const__33 = 51;
		const__34 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "text") })));
		const__35 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "text") }))), const__5, const__6, const__22, Boolean.TRUE, const__7, const__33, const__4, "torvitro/rule.clj"));
		const__36 = ((Var) RT.var("torvitro.rule", "parse-http-rule"));
		const__37 = 63;
		const__38 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "rule") })));
		const__39 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "rule") }))), const__5, const__6, const__7, const__37, const__4, "torvitro/rule.clj"));
		const__40 = ((Var) RT.var("torvitro.rule", "insert-css-rule"));
		const__41 = 74;
		const__42 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "db"), Symbol.intern(null, "rule-raw") })));
		const__43 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "db"), Symbol.intern(null, "rule-raw") }))), const__5, const__6, const__7, const__41, const__4, "torvitro/rule.clj"));
		const__44 = ((Var) RT.var("torvitro.rule", "parse-css-domain"));
		const__45 = 83;
		const__46 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domainss") })));
		const__47 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domainss") }))), const__5, const__6, const__7, const__45, const__4, "torvitro/rule.clj"));
		const__48 = ((Var) RT.var("torvitro.rule", "parse-block-list"));
		const__49 = 93;
		const__50 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "raw-block-list") })));
		const__51 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "raw-block-list") }))), const__5, const__6, const__7, const__49, const__4, "torvitro/rule.clj"));
		const__52 = ((Var) RT.var("torvitro.rule", "filter-css-rule"));
		const__53 = 109;
		const__54 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain"), Symbol.intern(null, "r") })));
		const__55 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "domain"), Symbol.intern(null, "r") }))), const__5, const__6, const__7, const__53, const__4, "torvitro/rule.clj"));
		const__56 = ((Var) RT.var("torvitro.rule", "get-css-rules-for-domain"));
		const__57 = 112;
		const__58 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "block-list"), Symbol.intern(null, "domain") })));
		const__59 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "block-list"), Symbol.intern(null, "domain") }))), const__5, const__6, const__7, const__57, const__4, "torvitro/rule.clj"));
		const__60 = ((Var) RT.var("torvitro.rule", "get-block-list"));
		const__61 = 115;
		const__62 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") })));
		const__63 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "url") }))), const__5, const__6, const__7, const__61, const__4, "torvitro/rule.clj"));
		const__64 = ((Var) RT.var("torvitro.rule", "use-rule"));
		const__65 = 118;
		// The third parameter is a map destructured with :keys, so use-rule's :arglists shows a
		// map argument whose :url, :is-script, :is-style and :is-image entries become locals.
		const__66 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "rule"), RT.map(RT.keyword(null, "keys"), RT.vector(new Object[] { Symbol.intern(null, "url"), Symbol.intern(null, "is-script"), Symbol.intern(null, "is-style"), Symbol.intern(null, "is-image") })) })));
		const__67 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "rule"), RT.map(RT.keyword(null, "keys"), RT.vector(new Object[] { Symbol.intern(null, "url"), Symbol.intern(null, "is-script"), Symbol.intern(null, "is-style"), Symbol.intern(null, "is-image") })) }))), const__5, const__6, const__7, const__65, const__4, "torvitro/rule.clj"));
		const__68 = ((Var) RT.var("torvitro.rule", "check-data"));
		const__69 = 133;
		const__70 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "block-list"), Symbol.intern(null, "data") })));
		const__71 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "block-list"), Symbol.intern(null, "data") }))), const__5, const__6, const__7, const__69, const__4, "torvitro/rule.clj"));
		const__72 = ((Var) RT.var("torvitro.rule", "check-datas"));
		const__73 = 136;
		const__74 = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "block-list"), Symbol.intern(null, "datas") })));
		const__75 = ((AFn) RT.map(const__12, PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "main-url"), Symbol.intern(null, "block-list"), Symbol.intern(null, "datas") }))), const__5, const__6, const__7, const__73, const__4, "torvitro/rule.clj"));
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable t) throws T {
		// The cast to T is erased at run time, so it never fails. t is thrown as given and the
		// method never returns normally.
		throw (T) t;
	}
	/**
	 * These public static fields are filled by __init0 and read by load.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	/**
	 * Object fields like this one hold boxed numbers for :column and :line, or the lists used for
	 * :arglists.
	 */
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static AFn const__9;
	public static Var const__10;
	public static Object const__11;
	public static Keyword const__12;
	public static Object const__13;
	public static AFn const__14;
	public static Var const__15;
	public static Object const__16;
	public static Object const__17;
	public static AFn const__18;
	public static Var const__19;
	public static Object const__20;
	public static Object const__21;
	public static Keyword const__22;
	public static AFn const__23;
	public static Var const__24;
	public static Object const__25;
	public static Object const__26;
	public static AFn const__27;
	public static Var const__28;
	public static Object const__29;
	public static Object const__30;
	public static AFn const__31;
	public static Var const__32;
	public static Object const__33;
	public static Object const__34;
	public static AFn const__35;
	public static Var const__36;
	public static Object const__37;
	public static Object const__38;
	public static AFn const__39;
	public static Var const__40;
	public static Object const__41;
	public static Object const__42;
	public static AFn const__43;
	public static Var const__44;
	public static Object const__45;
	public static Object const__46;
	public static AFn const__47;
	public static Var const__48;
	public static Object const__49;
	public static Object const__50;
	public static AFn const__51;
	public static Var const__52;
	public static Object const__53;
	public static Object const__54;
	public static AFn const__55;
	public static Var const__56;
	public static Object const__57;
	public static Object const__58;
	public static AFn const__59;
	public static Var const__60;
	public static Object const__61;
	public static Object const__62;
	public static AFn const__63;
	public static Var const__64;
	public static Object const__65;
	public static Object const__66;
	public static AFn const__67;
	public static Var const__68;
	public static Object const__69;
	public static Object const__70;
	public static AFn const__71;
	public static Var const__72;
	public static Object const__73;
	public static Object const__74;
	public static AFn const__75;
}
