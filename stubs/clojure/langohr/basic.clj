;; Stand-in for langohr.basic over com.rabbitmq:amqp-client.
(ns langohr.basic
  (:import [com.rabbitmq.client Channel Consumer AMQP$BasicProperties$Builder]))

;; Only :reply-to is set on the message properties here; langohr's publish also maps its other
;; options, such as :content-type and :headers, which this stub ignores if passed.
(defn publish [^Channel ch ^String exchange ^String routing-key ^bytes payload & {:keys [reply-to]}]
  (.basicPublish ch exchange routing-key (.build (.replyTo (AMQP$BasicProperties$Builder.) reply-to))
                 payload))

(defn qos [^Channel ch prefetch-count]
  (.basicQos ch (int prefetch-count)))

(defn consume
  ;; Returns the consumer tag.
  [^Channel ch ^String queue ^Consumer consumer & {:keys [auto-ack]}]
  (.basicConsume ch queue (boolean auto-ack) consumer))

(defn cancel [^Channel ch ^String consumer-tag]
  (.basicCancel ch consumer-tag))
