#!/usr/bin/env python3
"""Placeholder art for src/main/res: tiny one-shape PNGs and silent WAV clips.
Usage: placeholder_art.py png OUT.png NAME  |  placeholder_art.py wav OUT.wav"""
import sys, zlib, struct, hashlib, colorsys

def colour(name):
    h = hashlib.md5(name.encode()).digest()
    r, g, b = colorsys.hsv_to_rgb(h[0] / 255.0, 0.55 + h[1] / 640.0, 0.75 + h[2] / 1100.0)
    return int(r * 255), int(g * 255), int(b * 255), h[3] % 3

def png(path, name, size=24):
    r, g, b, kind = colour(name)
    c = (size - 1) / 2.0
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            if kind == 0:   inside = (x - c) ** 2 + (y - c) ** 2 <= (size / 2.0) ** 2   # circle
            elif kind == 1: inside = 2 <= x < size - 2 and 2 <= y < size - 2           # square
            else:           inside = abs(x - c) <= (y + 1) / 2.0                       # triangle
            row += bytes((r, g, b, 255)) if inside else b'\0\0\0\0'
        rows.append(bytes(row))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

def wav(path, samples=400, rate=8000):
    body = bytes([128]) * samples   # 8-bit unsigned silence, 50 ms
    hdr = b'RIFF' + struct.pack('<I', 36 + len(body)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8) \
        + b'data' + struct.pack('<I', len(body))
    open(path, 'wb').write(hdr + body)

if __name__ == '__main__':
    if sys.argv[1] == 'png': png(sys.argv[2], sys.argv[3])
    else: wav(sys.argv[2])
