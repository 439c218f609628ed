package ads.client;

/** The video controller of a mediated ad (VideoControllerAdapter returns it as its VideoController). */
public interface AdVideoController extends VideoController {
}
