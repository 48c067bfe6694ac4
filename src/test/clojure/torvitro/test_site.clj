;; Test helper: a small HTTP server on 127.0.0.1 serving a page with a script, a stylesheet and
;; images, and a block list for it.
(ns torvitro.test-site
  (:import [com.sun.net.httpserver HttpServer HttpHandler]
           [java.net InetSocketAddress]))

(def block-list
  (str "[Adblock Plus 2.0]\n"
       "! Title: test list\n"
       "/ads/*$script\n"
       "@@||127.0.0.1^*/ads/ok.js\n"
       "||127.0.0.1^*/banner.png$image\n"
       "127.0.0.1,example.com##.ad\n"
       "##.missing\n"))

(def files
  {"/page.html" ["text/html"
                 ;; The data: image is inline, so loading the page requests it from no server.
                 (str "<html><head><link rel='stylesheet' href='/style.css'>"
                      "<script src='/ads/ad.js'></script><script src='/ads/ok.js'></script></head>"
                      "<body><div class='ad'>ad</div><img src='/banner.png'>"
                      "<img src='data:image/gif;base64,R0lGODlhAQABAAAAACw='></body></html>")]
   "/style.css" ["text/css" "body { color: black; }"]
   "/ads/ad.js" ["text/javascript" "var ad = 1;"]
   "/ads/ok.js" ["text/javascript" "var ok = 1;"]
   "/banner.png" ["image/png" "\u0089PNG\r\n"]
   "/list.txt" ["text/plain" block-list]})

(defn start
  "Starts the server; returns {:base \"http://127.0.0.1:PORT\" :server server}."
  []
  ;; Port 0 lets the system pick a free port, which is read back when :base is built.
  (let [server (HttpServer/create (InetSocketAddress. "127.0.0.1" 0) 0)]
    (.createContext server "/"
                    (reify HttpHandler
                      (handle [_ exchange]
                        (let [[content-type body] (get files (.getPath (.getRequestURI exchange)))
                              bytes (.getBytes (str body) "ISO-8859-1")]
                          (.add (.getResponseHeaders exchange) "Content-Type" (or content-type "text/plain"))
                          ;; Unknown paths get 404; to HttpServer a length of 0, as for those,
                          ;; means chunked encoding, and any other length means a fixed one.
                          (.sendResponseHeaders exchange (if body 200 404) (alength bytes))
                          (with-open [out (.getResponseBody exchange)]
                            (.write out bytes))))))
    (.start server)
    {:base (str "http://127.0.0.1:" (.getPort (.getAddress server))) :server server}))

(defn stop [{:keys [^HttpServer server]}]
  (.stop server 0))

(defmacro with-site
  "Runs body with sym bound to the base URL of a running site."
  [[sym] & body]
  `(let [site# (start)
         ~sym (:base site#)]
     (try ~@body (finally (stop site#)))))
