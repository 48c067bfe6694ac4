;; Escaping of literal text for use inside a regular expression.
(ns torvitro.re-utils)

(def regex-char-esc-smap
  ;; Each character with a meaning in a regexp, mapped to its backslash-escaped string.
  (let [special "\\^$.|?*+()[]{}-"]
    (zipmap special (map #(str "\\" %) special))))

(defn escape [string]
  ;; "a*b|c" gives "a\*b\|c", which re-pattern matches literally.
  (apply str (replace regex-char-esc-smap string)))
