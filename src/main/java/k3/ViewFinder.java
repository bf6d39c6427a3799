package k3;

/** The R8 name the Java bindings use for util.ViewFinder (see there). */
public class ViewFinder extends util.ViewFinder {
}
