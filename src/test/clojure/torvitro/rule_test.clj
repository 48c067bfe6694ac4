;; Unit tests of torvitro.rule: fetching and parsing a served list, merging CSS selectors per
;; domain, and matching HTTP rules against request data by path, type options, domain options and
;; the |, || and ^ anchors. Most tests parse literal lines without a network and compare matches by
;; their rule text.
(ns torvitro.rule-test
  (:require [clojure.test :refer [deftest is testing]]
            [torvitro.rule :as rule]
            [torvitro.test-site :refer [with-site]]))

(defn- matches
  "The rule texts that the block list's HTTP rules match for request data on page domain."
  [lines domain data]
  ;; Only one data item is passed, so the first result holds all its matches.
  (->> (rule/check-datas {:domain domain} (rule/parse-block-list lines) [data])
       first :result (map :rule) set))

(deftest get-block-list-parses-a-served-list
  (with-site [base]
    (let [block-list (rule/get-block-list (str base "/list.txt"))
          css (into {} (map (juxt :css :domain) (:css-rules block-list)))]
      (is (= ["! Title: test list"] (:comment block-list)))
      (is (= ["/ads/*$script" "@@||127.0.0.1^*/ads/ok.js" "||127.0.0.1^*/banner.png$image"]
             (map :rule (:http-rules block-list))))
      (is (= [true false true] (map :blocking (:http-rules block-list))))
      (is (= #{".ad" ".missing"} (set (keys css))))
      (is (= 2 (count (:block (css ".ad")))))
      (is (empty? (:block (css ".missing")))))))

(deftest css-rules-merge-per-selector-with-exceptions
  (let [block-list (rule/parse-block-list ["example.com,~sub.example.com##.banner"
                                           "other.com##.banner"
                                           "##.ad"
                                           "example.com#@#.ad"])]
    (testing "a domain and its subdomains take the rule, exceptions and their subdomains don't"
      (is (= #{".banner"} (rule/get-css-rules-for-domain block-list "example.com")))
      (is (= #{".banner"} (rule/get-css-rules-for-domain block-list "www.example.com")))
      (is (= #{} (rule/get-css-rules-for-domain block-list "sub.example.com"))))
    (testing "selectors from several lines merge, and a rule with no domain applies elsewhere"
      (is (= #{".banner" ".ad"} (rule/get-css-rules-for-domain block-list "other.com")))
      (is (= #{".ad"} (rule/get-css-rules-for-domain block-list "badexample.com"))))))

(deftest check-datas-pairs-requests-with-matching-rules
  (let [block-list (rule/parse-block-list ["/ads/*" "@@/ads/ok.js"])
        datas [{:url "http://a.com/ads/x.js"} {:url "http://a.com/ads/ok.js"} {:url "http://a.com/main.js"}]]
    ;; Exception rules are listed beside the blocking rules they match rather than removing them,
    ;; and a request with no match gets an empty list.
    (is (= [["/ads/*"] ["/ads/*" "@@/ads/ok.js"] []]
           (map #(map :rule (:result %)) (rule/check-datas {:domain "a.com"} block-list datas))))
    ;; Results keep the input order, and each one holds its request data unchanged.
    (is (= datas (map :data (rule/check-datas {:domain "a.com"} block-list datas))))))

(deftest type-switches
  ;; The URL holds every rule's path, so only the type options decide; a script takes /s$script
  ;; plus the ~stylesheet and ~image rules.
  (let [lines ["/s$script" "/ns$~script" "/c$stylesheet" "/nc$~stylesheet" "/i$image" "/ni$~image"]
        url "http://a.com/s/ns/c/nc/i/ni"]
    (is (= #{"/s$script" "/nc$~stylesheet" "/ni$~image"}
           (matches lines "a.com" {:url url :is-script true})))
    (is (= #{"/ns$~script" "/c$stylesheet" "/ni$~image"}
           (matches lines "a.com" {:url url :is-style true})))
    (is (= #{"/ns$~script" "/nc$~stylesheet" "/i$image"}
           (matches lines "a.com" {:url url :is-image true})))))

(deftest domain-options
  (let [lines ["/t.gif$domain=example.com|~sub.example.com" "/u.gif$image,domain=~example.com"]
        data {:url "http://cdn.net/t.gif/u.gif" :is-image true}]
    (is (= #{"/t.gif$domain=example.com|~sub.example.com"} (matches lines "www.example.com" data)))
    ;; Here both the ~sub.example.com exception and ~example.com, which covers subdomains, shut the
    ;; rules out.
    (is (= #{} (matches lines "sub.example.com" data)))
    (is (= #{"/u.gif$image,domain=~example.com"} (matches lines "other.org" data)))))

(deftest anchors
  (testing "|| anchors the host name, ^ a separator or the end"
    (let [lines ["||ads.example.com^"]]
      (is (= #{"||ads.example.com^"} (matches lines "a.com" {:url "http://ads.example.com/x.js"})))
      (is (= #{"||ads.example.com^"} (matches lines "a.com" {:url "https://cdn.ads.example.com"})))
      ;; A host suffix that follows a dot counts as a label boundary, so deeper subdomains match
      ;; too.
      (is (= #{"||ads.example.com^"} (matches lines "a.com" {:url "http://my-cdn.ads.example.com/x.js"})))
      ;; After the host, ^ needs a separator or the end, and the p of .company is neither.
      (is (= #{} (matches lines "a.com" {:url "http://ads.example.company/x.js"})))
      ;; || binds only at the host, not where the same text appears later, in the query.
      (is (= #{} (matches lines "a.com" {:url "http://x.org/?u=http://ads.example.com/"})))))
  (testing "| anchors the start and the end of the URL"
    (let [lines ["|http://a.com/x.js|"]]
      (is (= #{"|http://a.com/x.js|"} (matches lines "a.com" {:url "http://a.com/x.js"})))
      (is (= #{} (matches lines "a.com" {:url "http://a.com/x.js?1"})))
      (is (= #{} (matches lines "a.com" {:url "http://b.org/?http://a.com/x.js"})))))
  (testing "regexp characters in a rule are literal"
    ;; The . and ? in the rule match only themselves, not any character or an optional one.
    (is (= #{} (matches ["/a.b?c"] "a.com" {:url "http://a.com/axbc"})))
    (is (= #{"/a.b?c"} (matches ["/a.b?c"] "a.com" {:url "http://a.com/a.b?c"})))))
