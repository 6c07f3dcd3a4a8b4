/*
 * Groups the slider states. DateSlider carries numeric bounds together with second values, date
 * labels and optional thumb descriptions. SingleValue holds one value with its bounds, and
 * RangeValues holds a list of values with its bounds.
 */
package ui.slider

sealed interface SliderModel {

    /**
     * startSliderDescription and endSliderDescription default to null, so callers may leave either
     * one out.
     */
    class DateSlider(
        val minSeconds: Long,
        val maxSeconds: Long,
        val minDate: String,
        val maxDate: String,
        val minValue: Float,
        val maxValue: Float,
        val valueFrom: Float,
        val valueTo: Float,
        val values: List<Float>,
        val startSliderDescription: String? = null,
        val endSliderDescription: String? = null,
    ) : SliderModel

    class SingleValue(
        val valueFrom: Float,
        val valueTo: Float,
        val value: Float,
    ) : SliderModel

    class RangeValues(
        val valueFrom: Float,
        val valueTo: Float,
        val values: List<Float>
    ) : SliderModel
}
