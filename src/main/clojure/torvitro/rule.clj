;; Downloads an Adblock Plus style block list, splits its lines into comments, CSS element-hiding
;; rules and HTTP rules, and compiles each into regexps plus option data. HTTP rules become maps of
;; :regexp, :blocking and :options (type switches and domain regexps); CSS rules are merged per
;; selector and carry block/except domain regexps. get-css-rules-for-domain then picks the
;; selectors that apply to a page domain. use-rule, check-data and check-datas match request maps
;; (:url plus script/style/image flags) against the HTTP rules for a page map holding :domain.
(ns torvitro.rule
  (:require [clj-http.client :as hclient]
            [clojure.string :as string]
            [clojure.set :as set]
            [torvitro.re-utils :as re-utils]
            [torvitro.url-utils :as url-utils]))

; Block list parsing

; The TORVITRO_BLOCK_LIST_URL environment variable points it elsewhere, such as a local copy
(def easy-block-url (or (System/getenv "TORVITRO_BLOCK_LIST_URL")
                        "https://easylist-downloads.adblockplus.org/easylist.txt"))

; Download block list and return its lines (rules and comments) without the header line
(defn get-block-list-raw
  [url]
  ;; Fetches the body of url with clj-http, then drops only the first line, the list
  ;; header.
  (let [raw (:body
              (hclient/get url))]
    (drop 1 (string/split-lines raw))))

; Create regexp matching the domain and its subdomains
(defn domain-to-reg
  [domain]
  ;; re-matches must cover the whole string, so for "example.com" this matches "example.com" and
  ;; "a.example.com" but not "badexample.com".
  (re-pattern (str "(^|(.*)\\.)" (re-utils/escape domain))))

; Parse block/except domains from options
(defn- parse-domain
  [opts]
  ;; Only the first "domain=" option is used; entries starting with "~" become exception regexps,
  ;; with the "~" stripped.
  (let [ds (filter #(.startsWith % "domain=") opts)]
    (if (seq ds)
      (let [domains (string/split (subs (first ds) 7) #"\|")
            block (map domain-to-reg (filter #(not (.startsWith % "~")) domains))
            except(map domain-to-reg (map #(subs % 1) (filter #(.startsWith % "~") domains)))]
        {:block block :except except})
      nil)))

; Check, if this rule can be used for given domain
(defn- check-domain
  [domain data]
  ;; Passes when no exception regexp matches and either no block regexps exist or one matches; nil
  ;; data gives true, since every? and empty? both pass on nil.
  (and (every? #(not (re-matches % domain)) (:except data))
       (or (empty? (:block data))
           (some #(re-matches % domain) (:block data)))))

; Split rule to text part and options map which can contain
; set of script/style/image switches and block/except domains
(defn- split-options
  [rule]
  ;; With no "$" the options are an empty vector, so later get-in lookups on it return nil. With
  ;; more than one "$", only the text before the first and the part after it up to the second are
  ;; used.
  (let [splitted (string/split rule #"\$")]
    (if (= 1 (count splitted))
      [(first splitted) []]
      (let [without-options (nth splitted 0 nil)
            options (nth splitted 1 nil)
            splitted-options (string/split options #",")]
        [without-options
         {:switches (clojure.set/intersection
                      (into #{} splitted-options)
                      #{"~script" "script" "~stylesheet" "stylesheet"
                        "image" "~image"})
         :domain (parse-domain splitted-options)}]))))

; Create regexp for url checking from text part of the http-rule
(defn- text-to-regexp
  [text]
  ;; A "*" is added at either end unless that end is already "*" or "|", so rules match anywhere in
  ;; the URL by default. The appended "\\*" is later turned into ".*" along with the escaped stars.
  (let [regsymbol #{\* \|}
        fs (if (regsymbol (first text)) "" "\\*")
        ls (if (regsymbol (last text)) "" "\\*")
        ptext (str fs (re-utils/escape text) ls)
        r1 (string/replace ptext "\\^" "([^\\w_%\\.-]|$)")
        r2 (string/replace r1 "\\*" ".*")
        r3 (string/replace r2 #"^\\\|\\\|" "^https?://[a-zA-Z0-9\\.-]*")
        r4 (string/replace r3 #"^\\\|" "^")
        r5 (string/replace r4 #"\\\|$" "\\$")
        ]
    (re-pattern r5)))

; Parse raw http-rule
(defn parse-http-rule
  [rule]
  (let [blocking (not (.startsWith rule "@@"))
        text (if blocking rule (subs rule 2))
        split-text (split-options text)
        without-options (nth split-text 0 nil)
        options (nth split-text 1 nil)
        regexp (text-to-regexp without-options)
        ]
    {:rule rule
     :blocking blocking
     :options options
     :regexp regexp}))

; Reducer for collecting all domains for one css rule
(defn insert-css-rule
  [db rule-raw]
  ;; "a.com,~b.com##.ad" gives selector ".ad" with domains ["a.com" "~b.com"]; a "#@#" rule
  ;; prefixes every listed domain with "~", making them exceptions.
  (let [blocking (not (.contains rule-raw "#@#"))
        parts (string/split rule-raw #"#@#|##")
        domains-raw (nth parts 0 nil)
        css-rule (nth parts 1 nil)
        domains (string/split domains-raw #",")
        new-domains (map  #(if blocking % (str "~" %)) domains)
        old-domains (get db css-rule [])
        all-domains (concat new-domains old-domains)]
    ;; Domains from earlier lines with the same selector are kept, so one selector collects all its
    ;; domains.
    (assoc db css-rule all-domains)))

; Get domain rules for css selector
(defn parse-css-domain
  [raw-domains]
  ;; Empty strings come from rules with nothing before "##", which split into [""]; removing them
  ;; leaves the block list empty, so the selector applies everywhere.
  (let [domains (filter #(not= "" %) raw-domains)
        block (map domain-to-reg (filter #(not (.startsWith % "~")) domains))
        except (map domain-to-reg (map #(subs % 1) (filter #(.startsWith % "~") domains)))]
    {:block block
     :except except}))

; Parser of block list
(defn parse-block-list
  [raw-block-list]
  ;; Lines starting with "!" are comments; any other line containing "##" or "#@#" is a CSS rule,
  ;; and the rest are HTTP rules.
  (let [group-by-comment (group-by #(.startsWith % "!") raw-block-list)
        comment (get group-by-comment true)
        rules (get group-by-comment false)
        group-by-css-rules (group-by #(or (.contains % "##") (.contains % "#@#")) rules)
        css-rules (get group-by-css-rules true)
        http-rules (get group-by-css-rules false)]
    {:comment comment
     :http-rules (map parse-http-rule http-rules)
     :css-rules (map #(let [k (nth % 0 nil) v (nth % 1 nil)] {:css k :domain (parse-css-domain v)})
                     ;; Reducing first merges all lines per selector before domain regexps are
                     ;; built.
                     (reduce insert-css-rule {} css-rules))}))

; Filter css rule by domain
(defn filter-css-rule
  [domain r]
  (check-domain domain (:domain r)))

; Get all css rules for given domain
(defn get-css-rules-for-domain
  [block-list domain]
  ;; Returns a set, so each matching selector appears once.
  (into #{} (map :css (filter #(filter-css-rule domain %) (:css-rules block-list)))))

; Download and parse block list
(defn get-block-list
  [url]
  (parse-block-list (get-block-list-raw url)))

; Block list using

; Execute rule on given data
(defn use-rule
  [main-url rule {:keys [url is-script is-style is-image]}]
  ;; Each cond branch returns false at the first failed check, and the outer if turns the result
  ;; into a plain boolean.
  (let [switches (get-in rule [:options :switches])]
    (if
      (cond
        (not (re-matches (:regexp rule) url)) false
        (and (get switches "~script") is-script) false
        (and (get switches "script") (not is-script)) false
        (and (get switches "~stylesheet") is-style) false
        (and (get switches "stylesheet") (not is-style)) false
        (and (get switches "~image") is-image) false
        (and (get switches "image") (not is-image)) false
        (not (check-domain (:domain main-url) (get-in rule [:options :domain]))) false
        :else true)
      true
      false)))

; Check data for given block-list
(defn check-data
  [main-url block-list data]
  ;; Returns every matching HTTP rule, blocking and "@@" exception rules alike, without deciding
  ;; between them.
  (filter #(use-rule main-url % data) (:http-rules block-list)))

; Check list of datas for given block-list
(defn check-datas
  [main-url block-list datas]
  ;; Pairs each request with its list of matching rules; the sequence is lazy.
  (map (fn [data] {:data data :result (check-data main-url block-list data)}) datas))
