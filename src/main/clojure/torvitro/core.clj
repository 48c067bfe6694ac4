;; Entry point that logs to log.log, extracts resources, opens an nREPL server on 127.0.0.1:7889, then
;; starts the rule service and worker_count workers.
(ns torvitro.core
  (:require [clj-http.client :as hclient]
            [clojure.string :as string]
            [taoensso.timbre :as timbre]
            [torvitro.rule-service :as rule-service]
            [torvitro.rabbit-utils :as rabbit-utils]
            [selmenia.core :refer [extract-resources]]
            [clojure.tools.nrepl.server :as nrepl])
  (:gen-class))

(timbre/set-config! [:appenders :spit :enabled?] true)
(timbre/set-config! [:shared-appender-config :spit-filename] "log.log")

;; Each start call appends to this vector and nothing clears it, so a second call holds six
;; workers.
(def workers (atom []))

(defonce nrepl-server (atom nil))

(def worker_count 3)

(defn start
  []
  (rule-service/start)
  (timbre/info "worker count " worker_count)
  (dotimes [n worker_count]
    (let [worker (rabbit-utils/start-worker)]
      (swap! workers conj worker)))
  nil)

(defn -main []
  (timbre/info "started worker")
  (extract-resources)
  (reset! nrepl-server (nrepl/start-server :port 7889 :bind "127.0.0.1"))
  (start))
