package state;

/** A plain holder; kind 0 only checks that it is there. */
public class Holder {
}
