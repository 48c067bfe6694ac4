;; Stand-in for langohr.consumers over com.rabbitmq:amqp-client. Delivery handlers get the channel,
;; a metadata map and the payload bytes.
(ns langohr.consumers
  (:require [langohr.basic :as lb])
  (:import [com.rabbitmq.client Channel DefaultConsumer AMQP$BasicProperties]))

(defn create-default [^Channel ch & {:keys [handle-delivery-fn handle-cancel-fn
                                             handle-shutdown-signal-fn]}]
  (proxy [DefaultConsumer] [ch]
    (handleDelivery [tag envelope ^AMQP$BasicProperties props body]
      (when handle-delivery-fn
        (handle-delivery-fn ch {:reply-to (.getReplyTo props)} body)))
    (handleCancel [tag]
      (when handle-cancel-fn (handle-cancel-fn tag)))
    (handleShutdownSignal [tag signal]
      (when handle-shutdown-signal-fn (handle-shutdown-signal-fn tag signal)))))

(defn subscribe
  ;; Consumes queue with handler as the delivery function; returns the consumer tag.
  [^Channel ch ^String queue handler & {:keys [auto-ack]}]
  (lb/consume ch queue (create-default ch :handle-delivery-fn handler) :auto-ack auto-ack))
