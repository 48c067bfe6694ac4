;; Copies the classpath resources listed in the EDN vector named "__resources_collector" into a
;; freshly emptied local "resources" directory, keeping each entry's relative path.
(ns selmenia.core
  (:require [clojure.java.io :as io]
            [clojure.edn :as edn]
            [me.raynes.fs :as fs]))

(defn copy [uri file]
  (with-open [in (io/input-stream uri)
              out (io/output-stream file)]
    (io/copy in out)))

(defn extract-resources []
  (when-let [file-path (io/resource "__resources_collector")]
    ;; Only runs from a jar; from the filesystem the resources are already on disk, so the
    ;; directory is left alone.
    (when (= "jar" (.getProtocol ^java.net.URL file-path))
      (fs/delete-dir "resources")
      (fs/mkdir "resources")
      (let [files (edn/read-string (slurp file-path))]
        (doseq [f files]
          ;; Top-level names have a nil parent and need no directories.
          (when-let [path (.getParent ^java.io.File (io/file f))]
            (fs/mkdirs (str "resources/" path)))
          (copy (io/resource f) (io/file (str "resources/" f))))))))

;; Text-only variant of extract-resources; evaluated but not bound to a var.
(fn extract []
  (when-let [file-path (io/resource "__resources_collector")]
    (fs/delete-dir "resources")
    (fs/mkdir "resources")
    (let [files (edn/read-string (slurp file-path))]
      (doseq [f files]
        ;; Round-trips through strings, and creates no parent directories.
        (spit (str "resources/" f) (slurp (io/resource f)))))))
