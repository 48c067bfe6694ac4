;; Stand-in for the taoensso.timbre logging library, which no registry here serves. It holds only
;; what torvitro calls: set-config! with a key path and a value, and info, which appends a line to
;; the file at [:shared-appender-config :spit-filename] while [:appenders :spit :enabled?] is true.
(ns taoensso.timbre
  (:require [clojure.string :as string]))

(def config (atom {}))

(defn set-config! [ks value]
  (swap! config assoc-in ks value))

(defn info [& args]
  (let [{:keys [appenders shared-appender-config]} @config]
    (when (get-in appenders [:spit :enabled?])
      (locking config
        (spit (:spit-filename shared-appender-config)
              (str (java.util.Date.) " INFO " (string/join " " args) "\n")
              :append true)))))
