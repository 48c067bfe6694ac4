;; Stand-in for langohr.queue over com.rabbitmq:amqp-client.
(ns langohr.queue
  (:refer-clojure :exclude [declare])
  (:import [com.rabbitmq.client Channel]))

(defn declare
  ;; An empty name lets the server name the queue; the result's :queue holds the name.
  [^Channel ch ^String queue & {:keys [durable exclusive auto-delete]}]
  (let [ok (.queueDeclare ch queue (boolean durable) (boolean exclusive) (boolean auto-delete) nil)]
    {:queue (.getQueue ok)}))
