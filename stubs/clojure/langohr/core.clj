;; Stand-in for langohr.core (the langohr RabbitMQ client is not served here): connections through
;; com.rabbitmq:amqp-client.
(ns langohr.core
  (:import [com.rabbitmq.client ConnectionFactory]))

(defn connect []
  ;; The client's defaults: localhost:5672, guest/guest, virtual host "/".
  (.newConnection (ConnectionFactory.)))

(defn close [^java.lang.AutoCloseable channel-or-connection]
  (.close channel-or-connection))
