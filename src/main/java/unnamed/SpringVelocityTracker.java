/*
 * Fills a reusable velocity vector by asking the velocity model for a velocity for each component
 * of the end value at the given duration. The vector is created lazily from the first start value
 * and then reused, so each call overwrites and returns the same instance.
 */
package unnamed;

public final class SpringVelocityTracker {
    public AnimVector velocityVector;
    public final VelocityModel springModel;

    public AnimVector targetVelocity;

    public AnimVector initialVelocity;

    public final float threshold;

    public SpringVelocityTracker(VelocityModel springModel) {
        this.springModel = springModel;
        springModel.getClass();
        this.threshold = 0.0f;
    }

    public final AnimVector computeVelocity(long durationNanos, AnimVector startValue, AnimVector endValue) {
        int dim;
        int i;
        AnimVector velocityVector = this.velocityVector;
        // The first call's startValue fixes the vector's size; later calls fill only that many
        // components.
        if (velocityVector == null) {
            velocityVector = startValue.newInstance();
            this.velocityVector = velocityVector;
        }
        for (dim = velocityVector.size(), i = 0; i < dim; i++) {
            AnimVector velocityVector2 = this.velocityVector;
            if (velocityVector2 == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            startValue.getClass();
            // Only endValue feeds the model; startValue is just null-checked here.
            float component = endValue.get(i);
            VelocityModel springModel = this.springModel;
            float value = springModel.velocityAt(component, durationNanos);
            velocityVector2.set(i, value);
        }
        velocityVector = this.velocityVector;
        if (velocityVector != null) {
            return velocityVector;
        }
        Checks.throwUninitialized("velocityVector");
        throw null;
    }
}
