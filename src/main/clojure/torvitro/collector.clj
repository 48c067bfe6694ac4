;; Collects a page's network log by running a phantomjs script on the URL, piping the domain's CSS
;; rules as JSON on stdin with their length as an argument. It parses the JSON after the output
;; marker, then reduces each request to type flags and passes the CSS result through.
(ns torvitro.collector
  (:require [clojure.java.shell :as shell]
            [clojure.data.json :as json]
            [clojure.string :as string]
            [torvitro.url-utils :as url-utils]
            [torvitro.rule :as rule]))

(defn clean-out [out] 
   ;; Keeps the text after the first marker, up to any next marker; with no marker present it
   ;; returns nil.
   (second (string/split out #"MY_SECRET_SPLIT_RRRREALLYYY"))
)

; runs ./resources/netlog.js in phantomjs, passing the domain's css rules on stdin
(defn get-netlog-raw [blocklist url]
    (let [domain (url-utils/get-domain url)
          jdata  (json/write-str (rule/get-css-rules-for-domain blocklist domain))
          jdata-length (str (count jdata))
          ret    (shell/sh "phantomjs" "./resources/netlog.js" url jdata-length :in jdata)]
                 ;; A non-zero exit yields nil, so get-net-log returns an empty :http sequence and
                 ;; nil :css.
                 (if (= (:exit ret) 0)
                    (json/read-str (clean-out (:out ret)) :key-fn keyword)
                    nil
                    ))
  )

(defn get-net-log [blocklist url]
   (let [raw (get-netlog-raw blocklist url)
         received (:received raw)
         css (:css raw)
        ]
      
     ; filter out data: urls
     { :http 
        (filter
          (fn [data] 
                (not (.startsWith (:url data) "data:"))) 
                (map
                  (fn [p] 
                        (let [{contentType :contentType, url :url} p
                              ct (if contentType contentType
                                                 "")] 

                        { :url url
                          :is-script (.startsWith ct "text/javascript")
                          :is-style (.startsWith ct "text/css")
                          :is-image (.startsWith ct "image/")
                        } )
                  )
                  received))
      :css css 
     })
)
