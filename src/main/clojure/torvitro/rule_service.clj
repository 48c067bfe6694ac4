;; Fetches the easy block list from its URL into a shared atom on start.
(ns torvitro.rule-service
  (:require [torvitro.rule :as rule]))

;; Holds nil until start has been called.
(def easy-block-list (atom nil))

(defn start []
  (reset! easy-block-list
          (rule/get-block-list rule/easy-block-url)))
