;; Fetches a URL's network log, checks its HTTP entries against the block list, and returns CSS
;; unchanged.
(ns torvitro.checker
  (:require [torvitro.collector :as collector]
            [torvitro.rule :as rule]
            [torvitro.url-utils :as url-utils]))

(defn check-url [block-list url]
  ;; Only HTTP entries are rule-checked, with the page URL and its domain as context.
  (let [{:keys [css http]} (collector/get-net-log block-list url)]
    {:http (rule/check-datas {:url url :domain (url-utils/get-domain url)} block-list http)
     :css css}))
