;; URL helpers shared by the rule matcher, the collector and the checker.
(ns torvitro.url-utils)

(defn get-domain [url]
  ;; The host name alone, without scheme, port or path: "http://a.example.com:8080/x" gives
  ;; "a.example.com".
  (.getHost (java.net.URL. url)))
