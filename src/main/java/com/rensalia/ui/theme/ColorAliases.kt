package com.rensalia.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The callers spell the colours of Color.kt in two ways (white and White, grey_F5F5F5 and
// Grey_F5F5F5): the capitalised names stand for the same colours.
val White = white
val Blue316AFF = blue316AFF
val BlueAAC4FA = blueAAC4FA
val Blue17223C = blue17223C
val Blue383A48 = blue383A48
val Black232323 = black232323
val Black333333 = black333333
val Black0A0E19 = black0A0E19
val Black2C2C2C = black2C2C2C
val Black282828 = black282828
val Black111315 = black111315
val Black131313 = black131313
val Black1E1E1E = black1E1E1E
val Black303030 = black303030
val GreyB7BAC3 = greyB7BAC3
val Black171717 = black171717
val Grey_9499A5 = grey_9499A5
val Grey_D9D9D9 = grey_D9D9D9
val Grey_B3B3B3 = grey_B3B3B3
val Grey_e3e3e3 = grey_e3e3e3
val Grey_676767 = grey_676767
val Grey_F4F4F4 = grey_F4F4F4
val Grey_646B7C = grey_646B7C
val Grey_5A5A5A = grey_5A5A5A
val Grey_757575 = grey_757575
val Grey_F5F5F5 = grey_F5F5F5
val Grey_F9F9F9 = grey_F9F9F9
val Grey_CBD5E0 = grey_CBD5E0
val Red_900B09 = red_900B09
val Red_EC221F = red_EC221F
val Red_E22D57 = red_E22D57
val Red_C00F0C = red_C00F0C
val Yellow_F3DC3D = yellow_F3DC3D
val Green_009951 = green_009951
val Green_15BF64 = green_15BF64
val Green_27A376 = green_27A376
val Green_56B784 = green_56B784
val Pink_EEBED3 = pink_EEBED3
val Transparent = transparent

// Colours the callers name that Color.kt lacks; the value is the hex in the name.
val Black = black
val Light959FB8 = light959FB8
val Red_EE0005 = red_EE0005
val Red_FFE5E7 = Color(0xFFFFE5E7)
val Red_C00F0C26 = Color(0x26C00F0C)
val Orange_F9A000 = Color(0xFFF9A000)
val lightF2F5FF = Color(0xFFF2F5FF)
val black1A191E = Color(0xFF1A191E)
val blueABABFF = Color(0xFFABABFF)
val blueD6E1FF = Color(0xFFD6E1FF)
val red = Color(0xFFFF0000)
val peach = Color(0xFFFFE5B4)
val lavenderColor = Color(0xFFE6E6FA)

// Colour roles read as MaterialTheme.colorScheme.dims_*: light grey text, light background, dark text.
val ColorScheme.dims_bg_light_gray_400: Color get() = grey_9499A5
val ColorScheme.dims_bg_light_white_200: Color get() = grey_F9F9F9
val ColorScheme.dims_bg_regular_black_100: Color get() = inversePrimary
