// Stand-in for MagicIndicator's navigator interface (com.github.hackware1993:MagicIndicator, served
// only by JitPack): what a navigator hosted by MagicIndicator gets, the pager's events and its
// attach/detach.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToMagicIndicator()
    fun onDetachFromMagicIndicator()
}
