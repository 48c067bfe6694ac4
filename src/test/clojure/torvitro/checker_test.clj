;; Tests the collector and the checker against a fresh torvitro.test-site server for each test,
;; whose own served list supplies the rules. get-net-log must report one entry for each fetched
;; resource, with its script, style and image flags, plus the CSS selectors that apply. check-url
;; must pair each request entry with the rules that match it.
(ns torvitro.checker-test
  (:require [clojure.test :refer [deftest is]]
            [torvitro.checker :as checker]
            [torvitro.collector :as collector]
            [torvitro.rule :as rule]
            [torvitro.test-site :refer [with-site]]))

(defn- block-list [base]
  (rule/get-block-list (str base "/list.txt")))

(deftest get-net-log-gives-flags-and-matching-css
  (with-site [base]
    (let [{:keys [http css]} (collector/get-net-log (block-list base) (str base "/page.html"))]
      (is (= #{{:url (str base "/page.html") :is-script false :is-style false :is-image false}
               {:url (str base "/style.css") :is-script false :is-style true :is-image false}
               {:url (str base "/ads/ad.js") :is-script true :is-style false :is-image false}
               {:url (str base "/ads/ok.js") :is-script true :is-style false :is-image false}
               {:url (str base "/banner.png") :is-script false :is-style false :is-image true}}
             (set http)))
      (is (= 5 (count http)) "one entry a resource, and none for the data: URL")
      ;; Although .missing applies to every domain, only the selector present on the page comes
      ;; back.
      (is (= [".ad"] css)))))

(deftest check-url-gives-matching-rules-per-request
  (with-site [base]
    (let [result (checker/check-url (block-list base) (str base "/page.html"))
          by-url (into {} (map (juxt (comp :url :data) #(set (map :rule (:result %)))) (:http result)))]
      (is (= {(str base "/page.html") #{}
              (str base "/style.css") #{}
              (str base "/ads/ad.js") #{"/ads/*$script"}
              (str base "/ads/ok.js") #{"/ads/*$script" "@@||127.0.0.1^*/ads/ok.js"}
              (str base "/banner.png") #{"||127.0.0.1^*/banner.png$image"}}
             by-url))
      (is (= [".ad"] (:css result))))))

(deftest unreachable-page-gives-empty-result
  ;; The port of a socket that is closed at once, so nothing listens there and the page fetch
  ;; fails.
  (let [port (with-open [s (java.net.ServerSocket. 0)] (.getLocalPort s))]
    (is (= {:http [] :css nil}
           (checker/check-url (rule/parse-block-list ["##.ad"]) (str "http://127.0.0.1:" port "/"))))))
