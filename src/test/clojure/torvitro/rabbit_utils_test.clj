;; Tests the RabbitMQ worker against a live broker at the client's default connection. The rule
;; service is started with its block-list URL pointed at the test site, and then a worker is
;; started. Requests sent with check-url are answered through the queue, and the consumer count on
;; rabbit-utils/qname then shows that the closed worker's consumer is gone.
(ns torvitro.rabbit-utils-test
  (:require [clojure.test :refer [deftest is]]
            [langohr.core :as rmq]
            [langohr.channel :as lch]
            [langohr.queue :as lq]
            [torvitro.rabbit-utils :as rabbit-utils]
            [torvitro.rule :as rule]
            [torvitro.rule-service :as rule-service]
            [torvitro.test-site :refer [with-site]])
  (:import [com.rabbitmq.client Channel]))

(defn- consumer-count []
  (with-open [conn (rmq/connect)
              ^Channel ch (lch/open conn)]
    ;; queueDeclarePassive declares nothing; it reads the existing queue's consumer count and fails
    ;; if the queue is absent.
    (.getConsumerCount (.queueDeclarePassive ch rabbit-utils/qname))))

(deftest worker-answers-check-url
  (with-site [base]
    (with-redefs [rule/easy-block-url (str base "/list.txt")]
      (rule-service/start))
    (let [worker (rabbit-utils/start-worker)
          consumers (atom nil)]
      (try
        (is (nil? (deref (future (rabbit-utils/check-url {:url "127.0.0.1/page.html"})) 30000 :no-answer))
            "a URL the check can't take is answered with nil, and the worker lives on")
        (let [result (rabbit-utils/check-url {:url (str base "/page.html")})
              ad (first (filter #(= (str base "/ads/ad.js") (:url (:data %))) (:http result)))]
          (is (= ["/ads/*$script"] (map :rule (:result ad))))
          (is (= [".ad"] (:css result))))
        ;; Read before close, inside the try, so the count after close can be compared with it.
        (reset! consumers (consumer-count))
        (finally ((:close worker))))
      (is (= (dec @consumers) (consumer-count)) "the closed worker consumes no more"))))

(deftest consume-one-gives-nil-when-nothing-arrives
  (with-open [conn (rmq/connect)
              ch (lch/open conn)]
    (let [queue (:queue (lq/declare ch "" :exclusive true))
          start (System/currentTimeMillis)]
      (is (nil? (rabbit-utils/consume-one ch queue 300)))
      (is (<= 300 (- (System/currentTimeMillis) start))))))
