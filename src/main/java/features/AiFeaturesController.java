package features;

/**
 * What takes a float value of the AI features' settings (app.setup.WizardLambda kind 8 hands the captured value
 * to it, when there is one).
 */
public interface AiFeaturesController {
    void applyValue(float value);
}
