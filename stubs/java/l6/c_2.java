package l6;

/** Stand-in for CardView's CardViewDelegate: J is its background, K its card, u sets its shadow padding. */
public class c_2 {
    public Object J;
    public Object K;

    public void u(int left, int top, int right, int bottom) {
    }
}
