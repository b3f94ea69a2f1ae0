package com.calbetor.animapp.ui;

public final class R$integer {
}
