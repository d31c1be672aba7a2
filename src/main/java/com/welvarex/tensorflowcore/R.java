package com.welvarex.tensorflowcore;

public final class R {
}
