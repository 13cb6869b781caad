package s5;

/** Stand-in for the Runnable that AppCenter posts from handlerAppCenterOperation; a Runnable, as h5.c_2 runs and posts it. */
public class a_2 implements Runnable {
    public a_2(e_2 owner, a_2 task, Runnable runnable, int kind) {
    }

    @Override
    public void run() {
    }
}
