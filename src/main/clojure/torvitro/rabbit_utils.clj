;; Runs URL checks as RPC over RabbitMQ. start-worker consumes nippy-encoded requests from
;; rpc_queue, checks each :url against the rule service's block list and publishes the frozen
;; result (nil when the check throws, as on a URL with no scheme) to the request's reply-to queue.
;; check-url is the client side: it sends data to the same queue with a private reply queue, then
;; blocks in consume-one until a reply arrives or the wait ends.
(ns torvitro.rabbit-utils
  (:require [langohr.core :as rmq]
            [langohr.channel :as lch]
            [langohr.queue :as lq]
            [langohr.consumers :as lc]
            [langohr.basic :as lb]
            [taoensso.timbre :as timbre]
            [taoensso.nippy :as nippy]
            [torvitro.rule-service :as rule-service]
            [torvitro.checker :as checker]))

;; Waits up to `timeout` ms for a single delivery on `queue`; nil on timeout,
;; cancellation or shutdown.
(defn consume-one [ch queue timeout]
  ;; A promise keeps only its first delivery, so a cancel or shutdown after a delivery cannot
  ;; overwrite the result.
  (let [q (promise)
        c (lc/create-default ch
                             :handle-delivery-fn (fn [_ md pl]
                                                   (deliver q {:meta md
                                                               :payload pl}))
                             :handle-cancel-fn (fn [_]
                                                 (deliver q nil))
                             :handle-shutdown-signal-fn (fn [_ _]
                                                          (deliver q nil)))
        ctag (lb/consume ch queue c :auto-ack true)
        r (deref q timeout :time-out)]
    ;; The :time-out sentinel is truthy, so the consumer is cancelled both after a delivery and
    ;; after a timeout. A nil from cancel or shutdown skips the cancel.
    (if r
      (do
        (lb/cancel ch ctag)
        (if (= r :time-out)
          nil
          r))
      nil)))

(def qname "rpc_queue")

(defn rpc-message-handler [ch meta ^bytes payload]
  (let [request (nippy/thaw payload)
        result (try (checker/check-url @rule-service/easy-block-list (:url request))
                    (catch Exception _ nil))]
    (lb/publish ch "" (:reply-to meta) (nippy/freeze result))))

(defn start-worker []
  (timbre/info "Worker starting")
    (let [conn  (rmq/connect)
          ch    (lch/open conn)]
      (lq/declare ch qname)
      (lb/qos ch 1)
      ;; The returned :close closes the channel, then the connection, then interrupts the thread.
      (let [t (Thread. ^Runnable (fn []
                                   (lc/subscribe ch qname rpc-message-handler :auto-ack true)))]
        (.start t)
        {:thread t
         :close (fn []
                  (rmq/close ch)
                  (rmq/close conn)
                  (.interrupt t)
                  nil)})))

;; Each call opens its own connection and a server-named exclusive reply queue, and waits up to
;; 600000 ms (10 minutes) for the reply.
(defn check-url [data]
  (let [conn  (rmq/connect)
        ch    (lch/open conn)]
    (try
      (let [result (lq/declare ch "" :exclusive true)
            _ (lb/publish ch "" qname (nippy/freeze data) :reply-to (:queue result))
            payload (:payload (consume-one ch (:queue result) (* 10 60 1000)))]
        (if payload
          (nippy/thaw payload)
          nil))
      (finally
        (rmq/close ch)
        (rmq/close conn)))))
