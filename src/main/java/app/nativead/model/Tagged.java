package app.nativead.model;

public interface Tagged {
    String getTemplateId();

    /**
     * Both listeners are nested types, named from outside as Tagged.ValueListener and
     * Tagged.ReadyListener.
     */
    public interface ValueListener {
        /**
         * @param instance the tagged object
         * @param tag      an accompanying value
         */
        void onValueChanged(Tagged instance, String tag);
    }

    public interface ReadyListener {
        /**
         * @param instance the tagged object
         */
        void onReady(Tagged instance);
    }
}
