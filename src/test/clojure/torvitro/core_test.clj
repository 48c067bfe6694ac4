;; End-to-end test that runs the built jar-with-dependencies as a separate JVM in a fresh temporary
;; directory, pointed at the test site's list through TORVITRO_BLOCK_LIST_URL. It probes the
;; running service from outside: over nREPL on port 7889 for its worker count and listening
;; address, and over RabbitMQ through rabbit-utils/check-url for a real check. It also reads the
;; files the service writes in its working directory. The jar must already be built under target.
(ns torvitro.core-test
  (:require [clojure.java.io :as io]
            [clojure.test :refer [deftest is]]
            [clojure.tools.nrepl :as repl]
            [torvitro.rabbit-utils :as rabbit-utils]
            [torvitro.test-site :refer [with-site]]))

(defn- built-jar []
  ;; Nil when target holds no such jar or does not exist.
  (first (filter #(.endsWith (.getName ^java.io.File %) "-jar-with-dependencies.jar")
                 (.listFiles (io/file "target")))))

(defn- nrepl-eval [code]
  (with-open [conn (repl/connect :port 7889)]
    (repl/response-values (repl/message (repl/client conn 60000) {:op "eval" :code code}))))

(defn- await-nrepl []
  ;; -main opens the nREPL server before start builds the workers, so wait for them as well.
  (loop [tries 120]
    (let [r (try (nrepl-eval "(count @torvitro.core/workers)") (catch Exception _ nil))]
      ;; Up to 120 tries 500 ms apart, about a minute; the last answer, or nil, is returned either
      ;; way, so the test fails rather than hangs.
      (if (or (= [3] r) (zero? tries)) r (do (Thread/sleep 500) (recur (dec tries)))))))

(deftest service-starts-from-its-jar
  (with-site [base]
    (let [dir (.toFile (java.nio.file.Files/createTempDirectory "torvitro" (make-array java.nio.file.attribute.FileAttribute 0)))
          builder (doto (ProcessBuilder. ["java" "-jar" (.getAbsolutePath ^java.io.File (built-jar))])
                    (.directory dir)
                    (.redirectErrorStream true)
                    (.redirectOutput (io/file dir "out.txt")))
          _ (.put (.environment builder) "TORVITRO_BLOCK_LIST_URL" (str base "/list.txt"))
          process (.start builder)]
      (try
        (is (= [3] (await-nrepl)) "the nREPL server answers with the three workers")
        (is (= ["/127.0.0.1"] (nrepl-eval "(str (.getInetAddress (:server-socket @torvitro.core/nrepl-server)))"))
            "the nREPL server listens on the loopback address alone")
        (is (.isFile (io/file dir "resources/netlog.js")))
        (let [result (rabbit-utils/check-url {:url (str base "/page.html")})]
          (is (= 5 (count (:http result))))
          (is (= [".ad"] (:css result))))
        (is (re-find #"worker count" (slurp (io/file dir "log.log"))))
        (finally
          (.destroy process)
          (.waitFor process))))))
