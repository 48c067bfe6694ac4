;; Stand-in for langohr.channel over com.rabbitmq:amqp-client.
(ns langohr.channel
  (:import [com.rabbitmq.client Connection]))

(defn open [^Connection conn]
  (.createChannel conn))
